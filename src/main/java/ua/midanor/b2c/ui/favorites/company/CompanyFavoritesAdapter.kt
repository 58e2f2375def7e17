package ua.midanor.b2c.ui.favorites.company

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel

/**
 * The shops saved as favourites: one row per company (name, rating); a tap opens the company, the
 * cross removes it from the favourites.
 */
class CompanyFavoritesAdapter(private val companies: ArrayList<CompanyFavoriteModel>,
                              private val listener: ActionListener) : RecyclerView.Adapter<CompanyFavoritesAdapter.ViewHolder>() {

    interface ActionListener {
        fun openCompany(companyId: Int)

        fun removeFavorite(companyId: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvCompanyFavoriteName)!!
        val rating: TextView = view.findViewById<TextView>(R.id.tvCompanyFavoriteRating)!!
        val remove: View = view.findViewById<View>(R.id.ivCompanyFavoriteRemove)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_company_favorite, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val company = companies[position]
        holder.name.text = company.name
        holder.rating.text = company.opinionRating
        holder.itemView.setOnClickListener { listener.openCompany(company.id) }
        holder.remove.setOnClickListener { listener.removeFavorite(company.id) }
    }

    override fun getItemCount(): Int = companies.size

    fun setData(data: ArrayList<CompanyFavoriteModel>) {
        companies.clear()
        companies.addAll(data)
        notifyDataSetChanged()
    }

    fun append(model: CompanyFavoriteModel) {
        companies.add(model)
        notifyItemInserted(companies.size - 1)
    }

    fun hasCompanyInFavorites(companyId: Int): Boolean = companies.any { it.id == companyId }

    fun remove(companyId: Int) {
        val index = companies.indexOfFirst { it.id == companyId }
        if (index >= 0) {
            companies.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
