package com.app.mrschak.les99noms

/**
 * One of the 99 names: its number (1 to 99), phonetic, translation, description and Arabic form.
 */
class ListeObj(val numero: Int, val nomPho: String, val nomTraduit: String, val descr: String, val nomArabe: String)
