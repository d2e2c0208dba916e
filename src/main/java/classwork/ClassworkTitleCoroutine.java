/*
 * Suspend lambda that receives a title string and writes it into the fragment's title text view.
 * create copies the fragment into a new instance and stores the string. invoke runs that copy at
 * once with Unit and returns Unit. invokeSuspend rethrows a failed result before setting the text.
 */
package classwork;

import com.branelor.classwork.ui.ClassworkListFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import classworkbinding.ClassworkListBinding;

public final class ClassworkTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClassworkListFragment fragment;
    public Object text;

    public ClassworkTitleCoroutine(ClassworkListFragment fragment, Continuation completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClassworkTitleCoroutine coroutine = new ClassworkTitleCoroutine(this.fragment, completion);
        coroutine.text = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ClassworkTitleCoroutine coroutine = (ClassworkTitleCoroutine) this.create(
                (String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The stored value must be a String or null. The next line casts the fragment's binding to
        // ClassworkListBinding, which throws ClassCastException for any other binding type.
        String title = (String) this.text;
        ((ClassworkListBinding) this.fragment.getBinding()).titleText.setText(title);
        return Unit.INSTANCE;
    }
}
