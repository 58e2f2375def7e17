/*
 * Turns home entries and category models into SlidingItem lists for a slider, copying each
 * source's internal id into the image resource id and its image URL, the 200x200 one for
 * categories. Output keeps the input's order and size, and a null list throws on size().
 */
package ua.midanor.b2c.util.ui;

import java.util.ArrayList;
import java.util.List;

import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.ui.home.HomeItem;
import ua.midanor.b2c.util.slider.SlidingItem;

public class HomeItemMapper {

    public static List<SlidingItem> mapHomeItems(List<HomeItem> homeItems) {
        List<SlidingItem> items = new ArrayList<>(homeItems.size());
        for (HomeItem homeItem : homeItems) {
            SlidingItem slidingItem = new SlidingItem();
            slidingItem.setImageResId(homeItem.getInternalId());
            slidingItem.setImageUrl(homeItem.getImageUrl());
            items.add(slidingItem);
        }
        return items;
    }

    public static List<SlidingItem> mapCategoryModels(List<CategoryModel> homeItems) {
        List<SlidingItem> items = new ArrayList<>(homeItems.size());
        for (CategoryModel categoryModel : homeItems) {
            SlidingItem slidingItem = new SlidingItem();
            slidingItem.setImageResId(categoryModel.getInternalId());
            slidingItem.setImageUrl(categoryModel.getUrl_image_200x200());
            items.add(slidingItem);
        }
        return items;
    }
}
