// Stand-in for merged constants of several libraries by kind: 26-28 androidx.lifecycle's CreationExtras keys
// (DEFAULT_ARGS, SAVED_STATE_REGISTRY_OWNER, VIEW_MODEL_STORE_OWNER), 29 Compose's RectangleShape.
package unnamed;

public final class TaggedValue {
    public final byte kind;

    public TaggedValue(byte kind) {
        this.kind = kind;
    }
}
