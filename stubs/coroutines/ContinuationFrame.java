// Stand-in for Kotlin's ContinuationImpl (a suspend function's frame) under another name.
package coroutines;

import continuations.SuspendContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl implements SuspendContinuation {

    public ContinuationFrame(SuspendContinuation completion) {
        super(completion);
    }
}
