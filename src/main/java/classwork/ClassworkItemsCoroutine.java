/*
 * A two-argument suspend block that asks the fragment's view model to load the student's classwork
 * list, then finishes once that load returns or resumes it. Each run goes through invoke, which
 * builds a fresh copy through create and drives it with invokeSuspend. The label field records
 * whether the load has already been started.
 */
package classwork;

import com.branelor.classwork.ui.ClassworkListFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

/**
 * Suspend block that loads the student's classwork list through the fragment's view model.
 */
public final class ClassworkItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Kept for the whole run; every copy made by create shares the same fragment.
     */
    public final ClassworkListFragment fragment;
    public int label;

    public ClassworkItemsCoroutine(ClassworkListFragment fragment, Continuation completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is not used; a copy carries only the fragment and the caller's
        // continuation.
        return new ClassworkItemsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClassworkItemsCoroutine) this.create(value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption rethrows here, before label is read or changed.
        ResultKt.throwOnFailure(result);
        // Label 0 starts the load, which may suspend; label 1 is its resumption.
        if (this.label++ == 0) {
            // Passing this as the continuation lets a suspended load resume this block, which then
            // sees label 1 and returns Unit.
            return this.fragment.getBaseViewModel().getStudentClassworkList(this);
        }
        return Unit.INSTANCE;
    }
}
