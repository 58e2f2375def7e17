/*
 * Models one edge of the graph query as a name, a list of field names and nested child edges, and
 * renders it recursively with build(). Fields and children are appended in call order and can be
 * added at any point before build; each child's text is spliced inside its parent's brackets after
 * the fields.
 */
package ua.midanor.b2c.data.network.graph;

import java.util.ArrayList;
import java.util.Arrays;

public class Edge {

    protected String mEdgeName;
    protected ArrayList<String> mEdgeFields = new ArrayList<>();
    protected ArrayList<Edge> mEdgeChild = new ArrayList<>();

    public Edge(String edgeName) {
        this.mEdgeName = edgeName;
    }

    public Edge(String edgeName, String... fields) {
        this.mEdgeName = edgeName;
        this.mEdgeFields.addAll(Arrays.asList(fields));
    }

    public Edge addFields(String... fields) {
        this.mEdgeFields.addAll(Arrays.asList(fields));
        return this;
    }

    public Edge addEdge(Edge... nodes) {
        this.mEdgeChild.addAll(Arrays.asList(nodes));
        return this;
    }

    public Edge addEdge(String edgeName, String... fields) {
        this.mEdgeChild.add(new Edge(edgeName, fields));
        return this;
    }

    public ArrayList<Edge> getEdges() {
        return mEdgeChild;
    }

    /**
     * For example Edge("items", "id", "name") with child Edge("price", "value") renders " {:items
     * [:id :name {:price [:value]}]}", where the leading space separates a child from the field
     * before it.
     */
    public String build() {
        StringBuilder builder = new StringBuilder();
        builder.append(" {:").append(mEdgeName).append(" [");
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
