/*
 * Builds a product's characteristics page as a table. onCreate takes the product model from the
 * arguments set by newInstance. onCreateView passes the model's text and custom attributes to
 * buildKeyValue, which flattens them into groups of name/value-list pairs. Each group is then
 * rendered as an optional bold header followed by one two-column row per pair. When custom
 * attributes exist they form one last group under a fixed header. When no group results, an error
 * is logged and the table stays empty.
 */
package ua.midanor.b2c.ui.product.description;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.details.AttributeItem;
import ua.midanor.b2c.data.model.network.details.AttributeItemData;
import ua.midanor.b2c.data.model.network.details.Attributes;
import ua.midanor.b2c.data.model.network.details.AttributesCustomItem;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;

public class CharachteristicFragment extends Fragment {
	/**
	 * Argument key under which newInstance stores the product model and onCreate reads it back.
	 */
	private static final String ARG_PARAM2 = "param";

	private ProductCardModel productCardEntity;

	public CharachteristicFragment() {
		// Required empty public constructor
	}

	public static CharachteristicFragment newInstance(ProductCardModel productCardEntity) {
		CharachteristicFragment fragment = new CharachteristicFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_PARAM2, productCardEntity);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			productCardEntity = getArguments().getParcelable(ARG_PARAM2);
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_characteristic, container, false);
		TableLayout tableLayout = (TableLayout) view.findViewById(R.id.tableLayout);
		TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
		TableRow.LayoutParams itemParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);

		final String ddelimiter = ", ";

		// productCardEntity is set in onCreate from the arguments, so the fragment has to be
		// created through newInstance before its view is built.
		Attributes[] attributes = productCardEntity.getAttributesText();
		AttributesCustomItem[] attributesCustomItems = productCardEntity.getAttributesCustom();
		ArrayList<CharacteristicModel> charModelList = buildKeyValue(attributes, attributesCustomItems);

		if (charModelList != null && charModelList.size() > 0) {
			for (CharacteristicModel charModel : charModelList) {
				String groupName = charModel.getGroupName();
				ArrayList<Pair<String, ArrayList<String>>> keyValList = charModel.getKeyValueList();

				// Groups without a name get no header but still show their rows.
				if (groupName != null && !groupName.isEmpty()) {
					TextView tvGroupName = new TextView(getContext());
					tvGroupName.setTypeface(null, Typeface.BOLD);

					// The header height is a fixed 120 px and is not scaled by screen density.
					ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120);
					tvGroupName.setLayoutParams(layoutParams);
					tvGroupName.setTextColor(ContextCompat.getColor(getContext(), R.color.black_custom));
					tvGroupName.setGravity(Gravity.CENTER_VERTICAL);
					tvGroupName.setText(groupName);
					tvGroupName.setTextSize(16f);

					tableLayout.addView(tvGroupName);
				}

				// A null list means the text group had no attribute items, so only its header, if
				// any, is shown.
				if (keyValList == null) continue;
				for (Pair<String, ArrayList<String>> pair : keyValList) {
					// create a new TableRow
					TableRow row = new TableRow(getContext());

					// set the LayoutParams on the TableRow
					row.setLayoutParams(rowParams);

					// add children: name column and value column
					for (int i = 0; i < 2; i++) {
						itemParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
						TextView childView = new TextView(getContext());

						if (i == 0) {
							// Each column gets its own itemParams, so the margins of one column
							// do not change the other.
							itemParams.setMargins(10, 16, 20, 16);
							childView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
							String name = pair.first;
							// A null or empty name leaves the left cell blank, which keeps the
							// row's two columns aligned.
							if (name != null && !name.isEmpty()) {
								childView.setText(name);
							}
						} else {
							itemParams.setMargins(0, 16, 0, 16);
							childView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_custom));

							ArrayList<String> attributeItemData = pair.second;
							if (attributeItemData != null) {
								String valueResultStr = "";

								// Joins the values with the delimiter and skips nulls, so ["S",
								// null, "M"] becomes "S, M". The delimiter is added only after
								// something has been collected, so no leading separator appears.
								for (String text : attributeItemData) {
									if (text == null) continue;
									if (!valueResultStr.isEmpty())
										text = ddelimiter + text;
									valueResultStr += text;
								}
								childView.setText(valueResultStr);
							}
						}
						childView.setLayoutParams(itemParams);
						// add child to row
						row.addView(childView);
					}
					// add row to TableLayout
					tableLayout.addView(row);
				}
			}
		} else {
			Timber.e("No attributes available");
		}

		return view;
	}

	/**
	 * Converts the model arrays into CharacteristicModel groups in order: one group per Attributes
	 * entry, then one group holding all custom items. When both arrays are null or empty, it
	 * returns an empty list rather than null.
	 */
	ArrayList<CharacteristicModel> buildKeyValue(Attributes[] attributes, AttributesCustomItem[] attributesCustomItems) {
		ArrayList<CharacteristicModel> characteristicsModelList = new ArrayList<>();

		if (attributes != null && attributes.length > 0) {
			for (int i = 0; i < attributes.length; i++) {
				Attributes attribute = attributes[i];
				// Parse Text Attributes
				String groupName = attribute.getGroup_name();
				// This stays null when the entry has no items, so that group reaches the view with
				// only its header.
				ArrayList<Pair<String, ArrayList<String>>> keyValueList = null;

				AttributeItem[] attributeItem = attribute.getAttributes();
				if (attributeItem != null && attributeItem.length > 0) {
					keyValueList = new ArrayList<>();
					for (int j = 0; j < attributeItem.length; j++) {
						final AttributeItem attributeItemCurr = attributeItem[j];
						if (attributeItemCurr != null) {
							String dataName = attributeItemCurr.getName();
							String dataType = attributeItemCurr.getType();

							AttributeItemData[] attributeItemData = attributeItemCurr.getData();
							// Items with null data are skipped entirely. Items whose values are
							// all empty still get a pair with an empty list, which shows as a
							// blank value cell.
							if (attributeItemData != null) {
								ArrayList<String> dataList = new ArrayList<>();
								for (int k = 0; k < attributeItemData.length; k++) {
									if (attributeItemData != null) {
										String value = attributeItemData[k].getValue();
										if (value != null && !value.isEmpty()) {
											// For items typed "bool", the value "true" becomes the
											// first fixed label and any other non-empty value
											// becomes the second.
											if (dataType != null && dataType.equals("bool")) {
												if (value.equals("true")) value = "Да";
												else value = "Нет";
											}
											dataList.add(value);
										}
									}
								}
								keyValueList.add(new Pair<String, ArrayList<String>>(dataName, dataList));
							}
						}
					}
				}
				// Added even without a name or items, so group order matches the attribute array.
				characteristicsModelList.add(new CharacteristicModel(groupName, keyValueList));
			}
		}

		// Parse Custom Attributes if they are available
		if (attributesCustomItems != null && attributesCustomItems.length > 0) {
			CharacteristicModel charModel = new CharacteristicModel();
			// All custom attributes share this one fixed group name, placed after the text groups.
			charModel.setGroupName("Дополнительные");
			ArrayList<Pair<String, ArrayList<String>>> keyValueList = new ArrayList<>();

			for (int i = 0; i < attributesCustomItems.length; i++) {
				final AttributesCustomItem attributesCustomItemsCurr = attributesCustomItems[i];
				if (attributesCustomItemsCurr != null) {
					String name = attributesCustomItemsCurr.getAttribute_name();
					String value = attributesCustomItemsCurr.getAttribute_value();
					// Each custom item has a single value, wrapped here in a one-element list. A
					// null value is kept here and skipped later when the row text is joined.
					ArrayList<String> arrayListValue = new ArrayList<>(1);
					arrayListValue.add(value);
					keyValueList.add(new Pair<String, ArrayList<String>>(name, arrayListValue));
				}
			}
			charModel.setKeyValueList(keyValueList);
			characteristicsModelList.add(charModel);
		}

		return characteristicsModelList;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
