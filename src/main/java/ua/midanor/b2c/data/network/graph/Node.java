/*
 * Root of the graph query: holds the root name, its own fields and its top-level edges, and wraps
 * them all in an outer list when built.
 */
package ua.midanor.b2c.data.network.graph;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

public class Node {

    private String mNodeName;

    private ArrayList<String> mNodeFields = new ArrayList<>();
    private ArrayList<Edge> mEdgeFields = new ArrayList<>();

    public Node(@NonNull String nodeName) {
        this.mNodeName = nodeName;
    }

    public Node fields(@NonNull String... fields) {
        this.mNodeFields.addAll(Arrays.asList(fields));
        return this;
    }

    public Node edges(@NonNull Edge... edges) {
        this.mEdgeFields.addAll(Arrays.asList(edges));
        return this;
    }

    public ArrayList<Edge> getEdges() {
        return mEdgeFields;
    }

    public String build() {
        StringBuilder builder = new StringBuilder();
        // For example name search, fields total and ids, and edge items with field id render
        // "[{:search [:total :ids {:items [:id]}]}]".
        builder.append("[").append("{:").append(mNodeName).append(" [");
        for (String nodeField : mNodeFields) {
            builder.append(":").append(nodeField);
            // As in EdgeParamHeader, a duplicated field makes indexOf match early and leaves a
            // space after the last field.
            if (mNodeFields.indexOf(nodeField) != mNodeFields.size() - 1) {
                builder.append(" ");
            }
        }

        for (Edge edgeField : mEdgeFields) {
            builder.append(edgeField.build());
        }

        builder.append("]}]");
        return builder.toString();
    }
}
