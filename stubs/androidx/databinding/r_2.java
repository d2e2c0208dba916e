// Stand-in for data binding's ViewDataBinding under an obfuscated name: m is mapBindings, u setRootTag,
// q requestRebind; f, i, o are executeBindings, hasPendingBindings and onFieldChange.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * setVariable here accepts no variable and always returns false, unlike generated bindings, which
 * return true for their declared variables.
 */
public abstract class r_2 extends ViewDataBinding {

    public r_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] m(View root, int numBindings, SparseIntArray viewIdMap) {
        return mapBindings((DataBindingComponent) null, root, numBindings, null, viewIdMap);
    }

    public final void u(View root) {
        setRootTag(root);
    }

    public final void q() {
        requestRebind();
    }

    public abstract void f();

    public abstract boolean i();

    public abstract boolean o(int localFieldId, int fieldId, Object object);

    @Override
    protected final void executeBindings() {
        f();
    }

    @Override
    public final boolean hasPendingBindings() {
        return i();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return o(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
