/*
 * Suspend lambda over a coroutine scope that starts two child coroutines for the same fragment,
 * ClassworkItemsCoroutine and then ClassworkStateCoroutine. Both are handed to
 * CoroutineLauncher.launch in the scope the lambda receives. invoke builds a fresh copy through
 * create, which stores the scope argument, so each call gets its own scope field. It then runs
 * that copy with Unit.
 */
package classwork;

import com.branelor.classwork.ui.ClassworkListFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import launching.CoroutineLauncher;

public final class ClassworkObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClassworkListFragment fragment;
    public Object scope;

    public ClassworkObserverCoroutine(ClassworkListFragment fragment, Continuation completion) {
        this.fragment = fragment;
        // An arity of 2 matches Function2: the scope plus the continuation.
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClassworkObserverCoroutine coroutine = new ClassworkObserverCoroutine(this.fragment, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ClassworkObserverCoroutine coroutine = (ClassworkObserverCoroutine) this.create(
                (CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, before either coroutine is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        ClassworkListFragment target = this.fragment;
        CoroutineLauncher.launch(taskScope, null, null, new ClassworkItemsCoroutine(target, null), 3);
        target = this.fragment;
        CoroutineLauncher.launch(taskScope, null, null, new ClassworkStateCoroutine(target, null), 3);
        return Unit.INSTANCE;
    }
}
