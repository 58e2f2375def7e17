/*
 * Pairs a performance event builder with an ApplicationProcessState; both are set once in the
 * constructor with no null checks.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class ProcessStateEvent {

    public final com.google.firebase.perf.v1.g.b eventBuilder;

    public final ApplicationProcessState processState;

    public ProcessStateEvent(com.google.firebase.perf.v1.g.b eventBuilder, ApplicationProcessState processState) {
        this.eventBuilder = eventBuilder;
        this.processState = processState;
    }
}
