/*
 * Converts a basket's per-company network model to its view model and back, handing the item list
 * to BasketProductItemViewMapper. On the way in, gift items are grouped under their product. On
 * the way out, they are flattened again. The id, company and totals values pass through unchanged,
 * and the totals object is shared by reference.
 */
package ua.midanor.b2c.model.mapper;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.model.view.BasketCompanyViewModel;

public class BasketCompanyViewMapper {
    public static BasketCompanyViewModel map(BasketCompanyModel basketCompanyModel) {
        BasketCompanyViewModel viewModel = new BasketCompanyViewModel();
        viewModel.setId(basketCompanyModel.getId());
        viewModel.setCompanyId(basketCompanyModel.getCompanyId());
        viewModel.setCompanyName(basketCompanyModel.getCompanyName());
        viewModel.setTotals(basketCompanyModel.getTotals());
        viewModel.setItems(BasketProductItemViewMapper.map(basketCompanyModel.getItems()));
        return viewModel;
    }

    public static ArrayList<BasketCompanyViewModel> map(ArrayList<BasketCompanyModel> basketCompanyModels) {
        // Presized to the input count, since each company maps to exactly one view model in the
        // same order.
        ArrayList<BasketCompanyViewModel> viewModels = new ArrayList<>(basketCompanyModels.size());
        for (BasketCompanyModel basketCompanyModel : basketCompanyModels) {
            viewModels.add(map(basketCompanyModel));
        }
        return viewModels;
    }

    public static BasketCompanyModel mapToLogicModel(BasketCompanyViewModel viewModel) {
        BasketCompanyModel model = new BasketCompanyModel();
        model.setId(viewModel.getId());
        model.setCompanyId(viewModel.getCompanyId());
        model.setCompanyName(viewModel.getCompanyName());
        model.setTotals(viewModel.getTotals());
        model.setItems(BasketProductItemViewMapper.reverseMap(viewModel.getItems()));
        return model;
    }
}
