/*
 * Builds a fixed chain at construction with parallelism 1: IndexedStage(2), then a
 * PassThroughStage, then IndexedStage(1).
 */
package unnamed;

public class Pipeline extends BasePipeline {
    public Pipeline() {
        buildPipeline();
    }

    public final void buildPipeline() {
        setParallelism(1);
        append(new IndexedStage(2)).append(new PassThroughStage()).append(new IndexedStage(1));
    }
}
