/*
 * Draws one fixed button or prompt label, or nothing, into a UiComposer, chosen by a kind byte set
 * once at construction. Each invoke call reads kind, switches on it, and casts its three untyped
 * arguments to an ActionTarget, a UiComposer and an Integer flag word. It then asks the composer,
 * using two bits of that word, whether to draw. A yes sends the case's literal label to
 * ActionDialogs.Text with that same composer, and a no calls skipToGroupEnd on it. Cases 0 to 19
 * each have a label except case 15, which draws none, and every other kind draws Save.
 */
package unnamed;

/**
 * Builds many labelled actions from one Function3 type. The kind byte set at construction picks which
 * branch of invoke runs, so adding a label means adding a case and choosing a new kind value.
 */
public final class ActionCommand implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Final and set only by the constructor, so one instance draws the same label for its whole
     * life. As a byte it spans -128 to 127, but only 0 to 19 have a case of their own; any other
     * value, negative ones included, lands in the default branch.
     */
    public final byte kind;

    /**
     * No range check is done here; an unlisted value is accepted and only shows up later as the
     * default Save label.
     */
    public ActionCommand(byte kind) {
        this.kind = kind;
    }

    // Each kind draws a different label; kind 15 draws nothing.
    @Override
    public final Object invoke(Object model, Object modelParameters, Object totalInValue) {
        // Every branch has the same shape: cast the three arguments, ask composer.shouldExecute
        // whether to draw, then either call ActionDialogs.Text with the branch's label or call
        // composer.skipToGroupEnd, and return Unit.INSTANCE. Only the label differs, so a change to
        // argument handling in one branch usually belongs in all of them.
        byte kind = this.kind;
        // invoke has no meaningful result; an Object is returned only because Function3 requires
        // one.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Never reassigned, so the second argument to shouldExecute reduces to (intValue & 17) !=
        // 16 in every branch: it is false only when bit value 16 is set and bit value 1 is clear.
        // Example: 16 gives 16 & 17 = 16, so false; 17 gives 17, so true; 0 and 3 give 0 and 1, so
        // true.
        boolean forced = false;
        // The byte is widened to int for the switch. Every case is a block that ends in return, so
        // removing a return would let control fall into the next case and draw a second label.
        switch (kind) {
            case 0:
                {
                    // A model that isn't an ActionTarget throws ClassCastException here. So do
                    // parameters that aren't a UiComposer, on the next line. totalInValue must be a
                    // non-null Integer, or the unboxing throws NullPointerException.
                    ActionTarget actionTarget = (ActionTarget) model;
                    // The composer is only used during this call and no reference to it is kept,
                    // so each call may pass a different one.
                    UiComposer composer = (UiComposer) modelParameters;
                    // Only bit values 1 and 16 of this word are tested below, and its other bits
                    // never change what invoke does. For example 33 behaves like 1, and 48 like
                    // 16.
                    int intValue = ((Integer) totalInValue).intValue();
                    // The result is thrown away; the call only dereferences actionTarget. A null
                    // model passes the cast above and fails here with NullPointerException, once
                    // the other casts and the unboxing have succeeded. A null modelParameters
                    // likewise passes its cast and fails on the shouldExecute call.
                    actionTarget.getClass();
                    // The first argument is bit value 1 of the flag word, so 0 or 1, and the
                    // second is the test explained at forced. So intValue 16 asks with (0, false),
                    // 17 with (1, true) and 0 with (0, true). How those pairs map to a yes is up
                    // to UiComposer.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        // The label is a string literal written inline, not looked up by key, so
                        // rewording it means editing this call.
                        ActionDialogs.Text("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        // Taken when composer.shouldExecute returns false. ActionDialogs.Text is not
                        // called on this path.
                        composer.skipToGroupEnd();
                    }
                    // Every kind returns the same Unit.INSTANCE object, whichever path was taken.
                    return unit;
                }
            // Kind 1 draws the same Use label as kind 17, so the two kinds give identical output
            // although they are different values.
            case 1:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Use", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        // Although the label names an action, this branch only draws the text;
                        // actionTarget is used for nothing beyond the getClass check.
                        ActionDialogs.Text("Upload character", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Adjust frames", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Delete character", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Re-cut & detect", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Use all in order", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Save frames", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        // This label is drawn like any other; nothing in this branch opens a
                        // screen or changes app state.
                        ActionDialogs.Text("Open App info", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Remove", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Save key", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        // The longer permission prompts of kinds 11 to 13 go through the same
                        // call, with the same arguments, as the short button labels. Any wrapping
                        // or cutting of the long text is left to ActionDialogs.Text.
                        ActionDialogs.Text("Allow microphone for voice questions (optional)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Allow photos so AiMi can attach screenshots you take (optional)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Allow Autostart for AiMi (phone settings)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Settings", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    // Kind 15 has no label. It calls composer.skipToGroupEnd only when
                    // composer.shouldExecute returns false, and otherwise does nothing before
                    // returning.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        composer.skipToGroupEnd();
                    }
                    // Without this return the block would fall into case 16 and, when the composer
                    // says yes, draw Test connection, even though kind 15 draws nothing of its
                    // own.
                    return unit;
                }
            case 16:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Test connection", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        // The Use literal from case 1 is repeated here, so rewording one leaves
                        // the other unchanged.
                        ActionDialogs.Text("Use", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        ActionDialogs.Text("Back up", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        // Restore is the highest numbered case; kinds from 20 up to 127, and all
                        // negative kinds, skip past it to the default.
                        ActionDialogs.Text("Restore", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Example: kind 20, kind 127 and kind -1 all arrive here. The argument casts and the
            // flag test are the same as in the numbered cases, so wrong argument types still
            // throw.
            default:
                {
                    ActionTarget actionTarget = (ActionTarget) model;
                    UiComposer composer = (UiComposer) modelParameters;
                    int intValue = ((Integer) totalInValue).intValue();
                    actionTarget.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : forced)) {
                        // The bare word Save is drawn only here; kinds 7 and 10 draw the longer
                        // Save frames and Save key.
                        ActionDialogs.Text("Save", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        // As in the other labelled branches, a no from shouldExecute leaves this
                        // kind drawing nothing, the same visible result kind 15 gives whatever the
                        // flags.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
