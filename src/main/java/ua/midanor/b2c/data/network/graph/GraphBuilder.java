/*
 * Builds the whole graph query string around one root Node: addRootNode must come first and only
 * once, and every method that adds to or builds the query throws NullPointerException until it
 * has. Edges from addEdge or addParamEdge sit directly under the root, while the InsidePrevEdge
 * methods nest into the deepest last edge, found by following the last child at each level.
 * build() hands off to the Node, which renders each edge in turn.
 */
package ua.midanor.b2c.data.network.graph;

import androidx.annotation.NonNull;

public class GraphBuilder {

    private Node mParentNode;

    private GraphBuilder() {
    }

    public static GraphBuilder newBuilder() {
        return new GraphBuilder();
    }

    public GraphBuilder addRootNode(@NonNull String nodeName) {
        if (mParentNode != null) {
            throw new IllegalArgumentException("Parent root already added");
        }
        mParentNode = new Node(nodeName);
        return this;
    }

    public GraphBuilder addEdge(String name, String... fields) {
        checkValidParentNode();
        Edge edge = new Edge(name);
        edge.addFields(fields);
        mParentNode.edges(edge);
        return this;
    }

    /**
     * Needs at least one top-level edge, otherwise getLastEdge indexes an empty list and throws
     * IndexOutOfBoundsException.
     */
    public GraphBuilder addEdgesInsidePrevEdge(Edge... edges) {
        checkValidParentNode();
        Edge last = getLastInnerEdge();
        last.addEdge(edges);
        return this;
    }

    /**
     * Because the target is the deepest last edge, calls in a row chain instead of adding
     * siblings: after addEdge("a"), adding b and then c gives a containing b containing c.
     */
    public GraphBuilder addEdgeInsidePrevEdge(@NonNull String edgeName, @NonNull String... fields) {
        checkValidParentNode();
        Edge edge = new Edge(edgeName);
        edge.addFields(fields);
        Edge last = getLastInnerEdge();
        last.addEdge(edge);
        return this;
    }

    public GraphBuilder addParamEdge(@NonNull String edgeName, @NonNull String[] params, @NonNull String... fields) {
        checkValidParentNode();
        EdgeParamHeader header = new EdgeParamHeader(edgeName);
        header.addParamHeader(params);
        header.addFields(fields);
        mParentNode.edges(header);
        return this;
    }

    // Descends through the last child of each edge to the deepest one
    private Edge getLastInnerEdge() {
        Edge last = getLastEdge();
        return getLastInnerEdge(last);
    }

    private Edge getLastInnerEdge(@NonNull Edge edge) {
        if (edge.getEdges().size() != 0)
            return getLastInnerEdge(edge.getEdges().get(edge.getEdges().size() - 1));
        else return edge;
    }

    private Edge getLastEdge() {
        return mParentNode.getEdges().get(mParentNode.getEdges().size() - 1);
    }

    public GraphBuilder addNodeFields(@NonNull String... fields) {
        checkValidParentNode();
        mParentNode.fields(fields);
        return this;
    }

    public String build() {
        checkValidParentNode();
        return mParentNode.build();
    }

    private void checkValidParentNode() {
        if (mParentNode == null) {
            throw new NullPointerException("Parent node is null");
        }
    }
}
