/*
 * Returns the model held by a ModelHolder through one static call.
 */
package net;

public class ModelAccessor {

    public static ModelData getModel(ModelHolder holder) {
        return holder.model();
    }

}
