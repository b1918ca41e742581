package app.ads.mediation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The server parameters of a legacy mediation adapter: a subclass declares public String fields,
 * and load fills each from the parameter of the same name.
 */
@Deprecated
public class MediationServerParameters {

    /** Sets the subclass's public String fields from the parameters with their names. */
    public void load(Map<String, String> parameters) throws IllegalAccessException {
        // getFields returns only public fields, inherited ones included.
        for (Field field : getClass().getFields()) {
            // Static and final fields are skipped. A field with no matching key keeps its value,
            // while a key mapped to null sets the field to null.
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())
                    && !Modifier.isFinal(field.getModifiers()) && parameters.containsKey(field.getName())) {
                field.set(this, parameters.get(field.getName()));
            }
        }
        // Runs even when no field matched.
        onLoaded();
    }

    /** Called after load; subclasses may check or derive values here. */
    protected void onLoaded() {
    }
}
