package classwork;

import com.branelor.classwork.ui.ClassworkListFragment;

import coroutines.SuspendBlock;

import functions.BinaryFunction;

import continuations.SuspendContinuation;

import values.VoidValue;

import checks.ResultChecks;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend block that collects the view model's titles, running ClassworkTitleCoroutine for each.
 */
public final class ClassworkStateCoroutine extends SuspendBlock implements BinaryFunction {

    public final ClassworkListFragment fragment;
    public int label;

    public ClassworkStateCoroutine(ClassworkListFragment fragment, SuspendContinuation completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        return new ClassworkStateCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClassworkStateCoroutine) this.create(value, (SuspendContinuation) completion))
                .invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        if (this.label++ == 0) {
            FlowCollector<Object> collector = (title, completion) -> new ClassworkTitleCoroutine(
                    this.fragment, null).invoke(title, SuspendContinuation.of(completion));
            return this.fragment.getBaseViewModel().getTitleFlow().collect(collector, this);
        }
        return VoidValue.INSTANCE;
    }
}
