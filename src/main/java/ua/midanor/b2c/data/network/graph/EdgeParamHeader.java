/*
 * An edge whose name carries a set of parameters ahead of its field list, rendered by overriding
 * build(); fields and child edges are handled as in Edge.
 */
package ua.midanor.b2c.data.network.graph;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

public class EdgeParamHeader extends Edge {

    private ArrayList<String> mHeaderParams = new ArrayList<>();

    public EdgeParamHeader(@NonNull String edgeName) {
        super(edgeName);
    }

    public void addParamHeader(@NonNull String... params) {
        mHeaderParams.addAll(Arrays.asList(params));
    }

    @Override
    public String build() {
        StringBuilder builder = new StringBuilder();
        // For example name product, params id and lang and field name render "{(:product {:id
        // :lang})[:name]}", with no leading space, unlike a plain edge.
        builder.append("{").append("(:").append(mEdgeName).append(" {");
        for (String param : mHeaderParams) {
            builder.append(":").append(param);
            // The separator test uses indexOf, so a repeated param matches its first position and
            // also puts a space after the last param.
            if (mHeaderParams.indexOf(param) != mHeaderParams.size() - 1) {
                builder.append(" ");
            }
        }
        builder.append("})[");
        for (int i = 0; i < mEdgeFields.size(); i++) {
            if (i == 0) {
                builder.append(":").append(mEdgeFields.get(i));
            } else {
                builder.append(" :").append(mEdgeFields.get(i));
            }
        }

        for (Edge edge : mEdgeChild) {
            builder.append(edge.build());
        }

        builder.append("]}");
        return builder.toString();
    }
}
