/*
 * Binds a fixed list of name entries to RecyclerView rows. It inflates liste_item once per holder
 * and fills the holder's four text views for each position.
 */
package com.app.mrschak.les99noms

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Adapter of the list of names. Row i shows entry i of listDeNoms: number, Arabic, phonetic and
 * translation.
 */
class ListeAdapter(private val listDeNoms: List<ListeObj>) : RecyclerView.Adapter<ListeAdapter.MyViewHolder>() {

    /**
     * Looks up the four views once, so binding a recycled row only sets text.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numero: TextView = view.findViewById(R.id.numero)
        val nomArabe: TextView = view.findViewById(R.id.nom_arabe)
        val nomPho: TextView = view.findViewById(R.id.nom_pho)
        val nomTraduit: TextView = view.findViewById(R.id.nom_traduit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.liste_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listeObj = listDeNoms[position]
        // The number is written with Western digits, so the entry numbered 5 shows "5".
        holder.numero.text = listeObj.numero.toString()
        holder.nomArabe.text = listeObj.nomArabe
        holder.nomPho.text = listeObj.nomPho
        holder.nomTraduit.text = listeObj.nomTraduit
    }

    override fun getItemCount(): Int = listDeNoms.size
}
