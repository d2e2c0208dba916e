/*
 * Continuation that, when resumed, saves the resumed value and sets the sign bit of label while
 * keeping its low bits. It then calls StoreSource.load again with a null first argument and
 * itself.
 */
package classwork;

import store.StoreSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ClassworkRetryContinuation extends ContinuationImpl {

    public final StoreSource source;
    public int label;
    public Object result;

    public ClassworkRetryContinuation(StoreSource source, Continuation completion) {
        this.source = source;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
