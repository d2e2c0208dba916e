/*
 * A two-argument suspend block that collects the view model's title flow. For each title it emits,
 * the block runs a fresh ClassworkTitleCoroutine for the same fragment. Each run goes through
 * invoke, which builds a new copy through create and drives it with invokeSuspend. The label field
 * separates the start of collection from its resumption.
 */
package classwork;

import com.branelor.classwork.ui.ClassworkListFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend block that collects the view model's titles, running ClassworkTitleCoroutine for each.
 */
public final class ClassworkStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClassworkListFragment fragment;
    public int label;

    public ClassworkStateCoroutine(ClassworkListFragment fragment, Continuation completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClassworkStateCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClassworkStateCoroutine) this.create(value, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label++ == 0) {
            // A new ClassworkTitleCoroutine is built for every title, so no state carries from one
            // title to the next.
            FlowCollector<Object> collector = (title, completion) -> new ClassworkTitleCoroutine(
                    this.fragment, null).invoke(title, completion);
            // This block is the continuation, so when collect finishes it resumes here with label
            // 1.
            return this.fragment.getBaseViewModel().getTitleFlow().collect(collector, this);
        }
        // Reached only after collect has finished and resumed this block.
        return Unit.INSTANCE;
    }
}
