// Stand-in for Kotlin's SuspendLambda (the base of a suspend lambda) under another name.
package coroutines;

import continuations.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import tasks.TaskScope;

public abstract class SuspendBlock extends SuspendLambda implements SuspendContinuation {

    public SuspendBlock(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);

    /** Where kotlinx.coroutines starts the block: a receiver scope is handed on as a TaskScope. */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(
                value instanceof CoroutineScope scope ? new TaskScope(scope) : value,
                SuspendContinuation.of(completion));
    }
}
