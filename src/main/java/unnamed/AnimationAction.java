/*
 * Packs several composable content lambdas and one drag callback into one two-argument function.
 * The kind byte given at construction picks the behaviour, and each branch casts the three
 * captured objects to the types it expects. Kinds 0 to 3 pass the captured objects to a providing
 * or error-showing composable. Kind 4 feeds drag positions into a scroll and records how much was
 * consumed. Any other kind emits a layout node with layout id Container, drawn by a
 * value-dependent block, that hosts the captured content; every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimationAction extends FunctionBase implements Function2<Object, Object, Object> {
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Callers must pass a kind whose branch casts first, second and third to the types they really
   * hold; a mismatch only fails with ClassCastException once invoke runs.
   */
  public AnimationAction(Object first, Object second, Content third, int flags, byte kind) {
    super(2);
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public AnimationAction(Object first, Object second, Object third, byte kind) {
    super(2);
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Runs the provider only when the low two bits of changed call for it; otherwise the
        // composer jumps past this group and keeps its previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          CompositionLocals.provideOwnerLocals((Owner) first, (UriHandler) second, (Content) third, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Cases 1 to 3 ignore the incoming change value and pass a fixed flag word through
        // SetFactory.updateFlags instead.
        FatalErrorKt.showFatalError((Modifier) first, (FatalError) second, (Content) third, composer, SetFactory.updateFlags(3079));
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        CompositionLocals.provideRootLocals((LocalsRoot) first, (UriHandler) second, (Content) third, composer, SetFactory.updateFlags(1));
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        Alignments.provideStyle((Modifier) first, (ContentStyle) second, (Content) third, composer, SetFactory.updateFlags(385));
        return Unit.INSTANCE;
      }
      case 4: {
        float value = ((Number) p1).floatValue();
        ((Number) p2).floatValue();
        AnimationSpec accumulated = (AnimationSpec) first;
        // first holds the total already applied, so delta is only the new part. With 10 stored and
        // a call at 25, 15 is offered; if the scroll consumes 12, the total becomes 22, and a
        // later call at 30 offers 8, which again includes the 3 left over.
        float delta = value - accumulated.value;
        DraggableState draggable = (DraggableState) second;
        DragHandler handler = (DragHandler) third;
        long offset = draggable.toOffset(draggable.reverseIfNeeded(delta));
        DraggableState target = handler.draggable;
        float consumed = draggable.reverseIfNeeded(draggable.toFloat(target.performScroll(target.scrollScope, offset, 1)));
        accumulated.value += consumed;
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          Modifier container = androidx.compose.ui.layout.LayoutModifiers.layoutId(NoOpModifier.INSTANCE, "Container");
          ProgressBarLabel valueReference = new ProgressBarLabel((ValueState) first, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
          ScheduleSlot slot = (ScheduleSlot) second;
          int containerFlag = LayoutConstants.containerFlag;
          Modifier drawn = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(container, new DrawBlock(valueReference, slot, (byte) 20));
          Content content = (Content) third;
          MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Layout.boxAlignment, true);
          int keyHash = composer.compoundKeyHash;
          LocalMap localMap = composer.currentCompositionLocalMap();
          Modifier materialized = FatalErrorKt.materialize(composer, drawn);
          NodeFactory.companion.getClass();
          Function0 factory = NodeSetters.constructor;
          // The node must be started, then created or reused, and only then updated; content runs
          // before end(true) so its children are added under this node.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          ComposerDefaults.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy);
          ComposerDefaults.updateNode(composer, NodeSetters.setLocalMap, localMap);
          Function2 setKeyHash = NodeSetters.setKeyHash;
          if (composer.inserting || !ArraysKt.areEqual(composer.rememberedValue(), keyHash)) {
            Strings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
          }
          ComposerDefaults.updateNode(composer, NodeSetters.setModifier, materialized);
          content.invoke(composer, 0);
          composer.end(true);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
