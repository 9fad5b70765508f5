package X3;

import java.util.List;

/**
 * Stand-in for the support sheet's obfuscated content lambda (kind 1), run on the stand-in composer:
 * each reason is a text whose click selects it; the last reason shows the entered text; "Cancel"
 * runs onCancel and "Submit" hands onSubmit the selected reason, or the entered text for the last one.
 */
public final class q_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final kotlin.jvm.functions.Function0<?> onDismiss;
    private final List<?> options;
    private final String lastOption;
    private final Q.b0_2 selected;
    private final Q.b0_2 enteredText;
    private final kotlin.jvm.functions.Function0<?> onCancel;
    private final kotlin.jvm.functions.Function1<Object, ?> onSubmit;
    private final int kind;

    public q_2(kotlin.jvm.functions.Function0<?> onDismiss, List<?> options, String lastOption, Q.b0_2 selected, Q.b0_2 enteredText,
            kotlin.jvm.functions.Function0<?> onCancel, kotlin.jvm.functions.Function1<Object, ?> onSubmit, int kind) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.lastOption = lastOption;
        this.selected = selected;
        this.enteredText = enteredText;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Q.r_2 impl = (Q.r_2) composer;
        for (Object option : options) {
            impl.emitText((String) option);
            impl.emitClick((String) option, () -> {
                selected.setValue(option);
                return kotlin.Unit.INSTANCE;
            });
        }
        if (lastOption.equals(selected.getValue())) {
            impl.emitText(String.valueOf(enteredText.getValue()));
        }
        impl.emitClick("Cancel", onCancel);
        impl.emitClick("Submit", () -> {
            Object choice = selected.getValue();
            if (choice != null) {
                onSubmit.invoke(lastOption.equals(choice) ? enteredText.getValue() : choice);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
