/*
 * Plain holder for one characteristics group, filled through its constructor or setters and read
 * back through getters.
 */
package ua.midanor.b2c.ui.product.description;

import androidx.core.util.Pair;

import java.util.ArrayList;

/**
 * One group of a product's characteristics: the group's name and its rows, each a name with its
 * values.
 */
public class CharacteristicModel {

    private String groupName;
    /**
     * Each Pair holds a row's name first and its values second, e.g. Pair("Colour", ["red",
     * "blue"]). The getter returns this same list, not a copy.
     */
    private ArrayList<Pair<String, ArrayList<String>>> keyValueList;

    /**
     * Leaves both fields null until the setters run.
     */
    public CharacteristicModel() {
    }

    public CharacteristicModel(String groupName, ArrayList<Pair<String, ArrayList<String>>> keyValueList) {
        this.groupName = groupName;
        this.keyValueList = keyValueList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ArrayList<Pair<String, ArrayList<String>>> getKeyValueList() {
        return keyValueList;
    }

    public void setKeyValueList(ArrayList<Pair<String, ArrayList<String>>> keyValueList) {
        this.keyValueList = keyValueList;
    }
}
