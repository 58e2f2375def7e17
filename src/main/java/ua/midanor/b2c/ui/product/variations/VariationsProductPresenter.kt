/*
 * Drives the variation picker: it loads a product card by id, finds the variation matching the
 * user's picks, and works out which values can still be combined with them. Both searches read
 * helperModel.origVariations, whose entries each hold key/value pairs, and formattedVariations,
 * which maps each key to all of its values. Results and errors reach the view, and the load
 * subscription is cancelled in unbindView.
 */
package ua.midanor.b2c.ui.product.variations

import androidx.core.os.TraceCompat

import java.util.TreeMap

import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.data.model.network.details.VariationModel
import ua.midanor.b2c.domain.executor.ExecutorService
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.model.view.VariationsHelperModel
import ua.midanor.b2c.ui.base.BasePresenter

class VariationsProductPresenter(private val productInteractor: ProductInteractor,
                                 private val helperModel: VariationsHelperModel,
                                 private val executorService: ExecutorService) :
        BasePresenter<VariationsProductView>() {

    private val subscriptions = CompositeSubscription()

    fun loadProductVariation(productId: Int) {
        view?.showProgress(true)
        // Progress is hidden on both success and error, before the card is shown or
        // handleNetworkError runs.
        subscriptions.add(productInteractor.getProduct(productId.toString())
                .subscribe(Action1<ProductCardModel> { productCard ->
                    view?.showProgress(false)
                    view?.refreshProductCard(productCard)
                }, Action1<Throwable> { throwable ->
                    view?.showProgress(false)
                    handleNetworkError(throwable)
                }))
    }

    /**
     * Returns the first variation containing every picked pair, for example {color=red, size=M}.
     * Empty picks match the first variation. Otherwise it falls back to the first variation that
     * has values, and first throws if none has any.
     */
    fun searchVariationModelByPickedVariations(pickedVariations: TreeMap<String, String>): VariationModel {
        for (variation in helperModel.origVariations) {
            var countValues = 0
            for (value in variation.values) {
                if (pickedVariations[value.key] == value.value) {
                    countValues++
                }
            }
            if (countValues == pickedVariations.size) {
                return variation
            }
        }

        return helperModel.origVariations.first { it.values.size > 0 }
    }

    /**
     * Starts from every value of every key and removes each value that no variation with
     * keyVariation=valueVariation can offer together with the other picks.
     */
    fun searchAvailableVariations(keyVariation: String,
                                  valueVariation: String,
                                  pickedVariations: TreeMap<String, String>) {
        TraceCompat.beginSection("Find Available Variations")
        // Copied so removals below leave formattedVariations unchanged.
        val drawVariations: HashMap<String, LinkedHashSet<String>> = HashMap()
        for (entry in helperModel.formattedVariations) {
            drawVariations.put(entry.key, LinkedHashSet(entry.value))
        }

        val possibleVariations = ArrayList<VariationModel>()
        for (variation in helperModel.origVariations) {
            if (variation.values.any { it.key == keyVariation && it.value == valueVariation }) {
                possibleVariations.add(variation)
            }
        }

        // The key just picked is skipped, so all of its values stay drawable.
        val variationsPossibleValues = HashMap(helperModel.formattedVariations)
        variationsPossibleValues.remove(keyVariation)

        // Checking all variation values
        for (entry in variationsPossibleValues.entries) {
            for (value in entry.value) {

                if (pickedVariations.get(entry.key) != value) {

                    // Save all previously picked variations
                    //값의 가능성을 확인하십시오
                    val filteredPickedVariations = pickedVariations.filter {
                        it.key != keyVariation && it.key != entry.key
                    }
                    var isAvailable = false

                    // 가능한 모든 변형을 반복
                    //변형 값의 키를 확인합니다.
                    val filteredPossibleVariations = possibleVariations.filter {
                        it.values.any { description -> description.key == entry.key && description.value == value }
                    }

                    for (possibleVariation in filteredPossibleVariations) {
                        val matchCount = possibleVariation.values.count {
                        filteredPickedVariations[it.key] == it.value }

                        // Example: with picks {color=red, size=M} and color=red just picked,
                        // material=wool stays only if some red variation has both material=wool
                        // and size=M.
                        if (matchCount == filteredPickedVariations.size) {
                            isAvailable = true
                        }
                    }
                    if (!isAvailable) {
                        drawVariations[entry.key]?.remove(value)
                    }
                }
            }
        }
        TraceCompat.endSection()
        view?.showAvailableVariations(drawVariations)
    }

    override fun unbindView() {
        // After unsubscribe, subscriptions added later are unsubscribed at once.
        subscriptions.unsubscribe()
        super.unbindView()
    }
}
