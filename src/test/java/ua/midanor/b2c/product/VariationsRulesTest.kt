/*
 * Checks the variations presenter's narrowing: three variations, a map of every value per key, and
 * a view that records what showAvailableVariations is given. Each call to
 * searchAvailableVariations passes the picked key and value with the current selection, and the
 * recorded map is compared.
 */
package ua.midanor.b2c.product

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.data.model.network.details.VariationModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.model.view.VariationsHelperModel
import ua.midanor.b2c.ui.product.variations.VariationsProductPresenter
import ua.midanor.b2c.ui.product.variations.VariationsProductView
import java.util.TreeMap

/** The variations screen's rule: picking a value leaves selectable only the values some variation has with it. */
@RunWith(RobolectricTestRunner::class)
class VariationsRulesTest {
    /**
     * Builds a variation with an id and one key/value description per pair, added to its values
     * list in order.
     */
    private fun variation(id: Int, vararg values: Pair<String, String>) = VariationModel().apply {
        this.id = id
        values.forEach { (key, value) -> this.values.add(VariationModel.VariationDescriptionModel().apply { this.key = key; this.value = value }) }
    }

    @Test fun pickingAValueDropsTheValuesNoVariationHasWithIt() {
        val variations = arrayListOf(
            variation(1, "color" to "black", "memory" to "128"),
            variation(2, "color" to "black", "memory" to "256"),
            variation(3, "color" to "white", "memory" to "128"),
        )
        val formatted = TreeMap<String, java.util.LinkedHashSet<String>>().apply {
            put("color", linkedSetOf("black", "white"))
            put("memory", linkedSetOf("128", "256"))
        }
        // Shnagger is set up with the application before its executor service and the interactor
        // are taken from it.
        Shnagger.INSTANCE.init(RuntimeEnvironment.getApplication())
        val presenter = VariationsProductPresenter(
            ProductInteractor(Shnagger.INSTANCE),
            VariationsHelperModel(formatted, variations, ProductCardModel(), ArrayList()),
            Shnagger.INSTANCE.executorService,
        )
        var shown: Map<String, Set<String>>? = null
        presenter.bindView(object : VariationsProductView {
            override fun refreshProductCard(productCardModel: ProductCardModel) = Unit
            override fun showProgress(show: Boolean) = Unit
            override fun showAvailableVariations(variations: HashMap<String, LinkedHashSet<String>>) { shown = variations }
            override fun noNetwork() = Unit
            override fun showError(resId: Int) = Unit
            override fun showError(text: String?) = Unit
        })

        presenter.searchAvailableVariations("memory", "256", TreeMap(mapOf("memory" to "256")))
        // Only variation 2 has memory 256, so colour narrows to black, while the picked key keeps
        // both its values; maps and sets compare by contents, so HashMap and LinkedHashSet equal
        // mapOf and setOf.
        assertEquals(mapOf("color" to setOf("black"), "memory" to setOf("128", "256")), shown)

        // white comes only with 128
        presenter.searchAvailableVariations("color", "white", TreeMap(mapOf("color" to "white")))
        // The selection passed holds only the new pick, so memory 256 no longer counts and black
        // is selectable again.
        assertEquals(mapOf("color" to setOf("black", "white"), "memory" to setOf("128")), shown)
    }
}
