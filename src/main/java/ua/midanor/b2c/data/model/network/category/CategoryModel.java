/*
 * Describes one catalog category node: id, alias, caption, image link, internal id, a smart flag
 * and three child lists of the same type. Because the children are of the same type, a whole
 * category tree can be built and parcelled recursively. writeToParcel and the Parcel constructor
 * walk the fields in the same order, which differs from the declaration order, and each child list
 * is parcelled through this class's own CREATOR.
 */
package ua.midanor.b2c.data.model.network.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CategoryModel implements Parcelable {
    private String id;
    private String categoryAlias;
    private boolean isSmart;
    private int internalId;
    private String caption;
    private String url_image_200x200;

    /**
     * The child lists start empty, so a node built with the no-argument constructor has no null
     * lists. Three separate lists are kept: plain children, smart children and regular
     * subcategories.
     */
    private ArrayList<CategoryModel> children =new ArrayList<>(0);
    private ArrayList<CategoryModel> children_smartcats =new ArrayList<>(0);
    private ArrayList<CategoryModel> children_categories =new ArrayList<>(0);

    public CategoryModel() {
    }

    /**
     * The parcelled order is id, smart flag, caption, alias, image link, internal id, then the
     * three lists; a change on one side must be mirrored on the other.
     */
    protected CategoryModel(Parcel in) {
        id = in.readString();
        isSmart = in.readByte() != 0;
        caption = in.readString();
        categoryAlias = in.readString();
        url_image_200x200 = in.readString();
        internalId = in.readInt();
        // Each nested node is rebuilt by this same constructor through CREATOR, so reading
        // recurses as deep as the tree was written. A list written as null comes back null instead
        // of empty.
        children = in.createTypedArrayList(CategoryModel.CREATOR);
        children_smartcats = in.createTypedArrayList(CategoryModel.CREATOR);
        children_categories = in.createTypedArrayList(CategoryModel.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryAlias() {
        return categoryAlias;
    }

    public void setCategoryAlias(String categoryAlias) {
        this.categoryAlias = categoryAlias;
    }

    public int getInternalId() {
        return internalId;
    }

    public void setInternalId(int internalId) {
        this.internalId = internalId;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUrl_image_200x200() {
        return url_image_200x200;
    }

    public void setUrl_image_200x200(String url_image_200x200) {
        this.url_image_200x200 = url_image_200x200;
    }

    public ArrayList<CategoryModel> getChildren_smartcats() {
        return children_smartcats;
    }

    public void setChildren_smartcats(ArrayList<CategoryModel> children_smartcats) {
        this.children_smartcats = children_smartcats;
    }

    public ArrayList<CategoryModel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CategoryModel> children) {
        this.children = children;
    }

    public ArrayList<CategoryModel> getChildren_categories() {
        return children_categories;
    }

    public void setChildren_categories(ArrayList<CategoryModel> children_categories) {
        this.children_categories = children_categories;
    }

    /**
     * True only when id, caption and image link are all null. Alias, internal id, the smart flag
     * and the child lists are not checked, so a node holding only children still counts as empty.
     */
    public boolean isEmpty() {
        return getId() == null && getCaption() == null && getUrl_image_200x200() == null;
    }

    public boolean isSmart() {
        return isSmart;
    }

    public void setSmart(boolean smart) {
        isSmart = smart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The flag goes as one byte, 1 or 0, and reads back as true for any non-zero value.
        dest.writeByte(this.isSmart ? (byte) 1 : (byte) 0);
        dest.writeString(this.caption);
        dest.writeString(this.categoryAlias);
        dest.writeString(this.url_image_200x200);
        dest.writeInt(this.internalId);
        // Writes every child node recursively through its own writeToParcel.
        dest.writeTypedList(this.children);
        dest.writeTypedList(this.children_smartcats);
        dest.writeTypedList(this.children_categories);
    }

    public static final Parcelable.Creator<CategoryModel> CREATOR = new Parcelable.Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel source) {
            return new CategoryModel(source);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };
}
