/*
 * Registers an object encoder that serializes rollout assignments as five named fields: rollout
 * id, parameter key, parameter value, variant id and template version. The encoder is a stateless
 * singleton with precomputed field descriptors, and configure binds that one instance to both
 * RolloutAssignment and RolloutEvent.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoderConfig implements Configurator {
    public static final Configurator INSTANCE = new RolloutEncoderConfig();

    public static final class RolloutEncoder implements ObjectEncoder {
        public static final RolloutEncoder INSTANCE = new RolloutEncoder();
        /**
         * Descriptors are built once per class load and shared by every encode call.
         */
        public static final FieldDescriptor rolloutIdDescriptor = FieldDescriptor.of("rolloutId");
        public static final FieldDescriptor parameterKeyDescriptor = FieldDescriptor.of("parameterKey");
        public static final FieldDescriptor parameterValueDescriptor = FieldDescriptor.of("parameterValue");
        public static final FieldDescriptor variantIdDescriptor = FieldDescriptor.of("variantId");
        public static final FieldDescriptor templateVersionDescriptor = FieldDescriptor.of("templateVersion");

        @Override
        public void encode(Object value, Object context) throws IOException {
            encode((RolloutAssignment) value, (ObjectEncoderContext) context);
        }

        public void encode(RolloutAssignment rolloutAssignment, ObjectEncoderContext objectEncoderContext) throws IOException {
            // Fields are written in a fixed order, each under the descriptor whose name matches
            // the getter.
            objectEncoderContext.add(rolloutIdDescriptor, rolloutAssignment.getRolloutId());
            objectEncoderContext.add(parameterKeyDescriptor, rolloutAssignment.getParameterKey());
            objectEncoderContext.add(parameterValueDescriptor, rolloutAssignment.getParameterValue());
            objectEncoderContext.add(variantIdDescriptor, rolloutAssignment.getVariantId());
            objectEncoderContext.add(templateVersionDescriptor, rolloutAssignment.getTemplateVersion());
        }
    }

    @Override
    public void configure(EncoderConfig config) {
        config.registerEncoder(RolloutAssignment.class, RolloutEncoder.INSTANCE);
        config.registerEncoder(RolloutEvent.class, RolloutEncoder.INSTANCE);
    }
}
