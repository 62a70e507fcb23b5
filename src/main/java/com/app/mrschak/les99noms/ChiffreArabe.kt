/*
 * Rewrites Western digits as Arabic-Indic ones for display and leaves every other character alone.
 */
package com.app.mrschak.les99noms

/**
 * Returns the text with each digit 0-9 written as its Arabic-Indic digit. Every other character
 * stays as it is.
 */
fun changeChiffreToArabe(texte: CharSequence): String {
    val chiffresArabes = "٠١٢٣٤٥٦٧٨٩"
    // it - '0' is the digit's value, so '7' picks index 7 of the string.
    return texte.map { if (it in '0'..'9') chiffresArabes[it - '0'] else it }.joinToString("")
}
