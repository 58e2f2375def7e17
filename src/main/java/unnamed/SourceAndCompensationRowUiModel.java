/*
 * A value type for one row of source text paired with a compensation label. Both parts are
 * required to be non-null. Two rows are equal, and hash the same, when both parts are equal.
 */
package unnamed;

public final class SourceAndCompensationRowUiModel {
    public final CompensationLabelModel compensationLabelModel;
    public final String sourceText;

    public SourceAndCompensationRowUiModel(String sourceText, CompensationLabelModel compensationLabelModel) {
        RuntimeChecks.checkNotNullParameter(sourceText, "sourceText");
        RuntimeChecks.checkNotNullParameter(compensationLabelModel, "compensationLabelModel");
        this.sourceText = sourceText;
        this.compensationLabelModel = compensationLabelModel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceAndCompensationRowUiModel)) {
            return false;
        }
        SourceAndCompensationRowUiModel sourceAndCompensationRowUiModel = (SourceAndCompensationRowUiModel) obj;
        // Compares sourceText first, then the label; both must match.
        return RuntimeChecks.areEqual(this.sourceText, sourceAndCompensationRowUiModel.sourceText) && RuntimeChecks.areEqual(this.compensationLabelModel, sourceAndCompensationRowUiModel.compensationLabelModel);
    }

    public final CompensationLabelModel getCompensationLabelModel() {
        return this.compensationLabelModel;
    }

    public final String getSourceText() {
        return this.sourceText;
    }

    public int hashCode() {
        // Gives sourceText hash * 31 + label hash. An empty sourceText has hash 0, which leaves
        // just the label's hash. No null handling is needed because the constructor rejects nulls.
        return this.compensationLabelModel.hashCode() + (this.sourceText.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SourceAndCompensationRowUiModel(sourceText=");
        builder.append(this.sourceText);
        builder.append(", compensationLabelModel=");
        builder.append(this.compensationLabelModel);
        builder.append(')');
        return builder.toString();
    }
}
