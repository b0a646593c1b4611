package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;

/**
 * The suspend lambda datastore-preferences' PreferenceDataStore.updateData hands to its delegate store: it runs
 * the caller's transform on the current preferences, then freezes the MutablePreferences the transform returns
 * (freeze is internal there, so it is called by its compiled name).
 */
public final class Wrapper extends SuspendLambda implements TwoArgFunction {
    private final TwoArgFunction block;
    private int label;
    private Object preferences;

    public Wrapper(TwoArgFunction block, Continuation<Object> completion, int label) {
        super(2, completion);
        this.block = block;
        this.label = label;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object preferences, Object completion) {
        return ((Wrapper) create((Continuation<Object>) completion, preferences)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        Wrapper lambda = new Wrapper(block, completion, 0);
        lambda.preferences = value;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object transformed;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            label = 1;
            transformed = block.invoke(preferences, this);
            if (transformed == SuspendMarker.COROUTINE_SUSPENDED) {
                return transformed;
            }
        } else if (label == 1) {
            ResultChecks.throwOnFailure(result);
            transformed = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutablePreferences) transformed).freeze$datastore_preferences_core();
        return transformed;
    }
}
