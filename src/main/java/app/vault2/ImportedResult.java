/*
 * Holds the result of an import: a required summary, an optional fileName and a ProposalState,
 * with equality over all three. withFile builds a new instance with the same summary and fileName
 * and the given state, leaving the original unchanged.
 */
package app.vault2;

import v6.Intrinsics;

public final class ImportedResult implements ImportSource {
  public final ProposalState file;
  public final String fileName;
  public final String summary;

  public ImportedResult(String summary, String fileName, ProposalState file) {
    Intrinsics.e(summary, "summary");
    this.summary = summary;
    this.fileName = fileName;
    this.file = file;
  }

  public static ImportedResult withFile(ImportedResult instance, ProposalState state) {
    String summary = instance.summary;
    String fileName = instance.fileName;
    Intrinsics.e(summary, "summary");
    return new ImportedResult(summary, fileName, state);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ImportedResult)) {
      return false;
    }
    ImportedResult importedResult = (ImportedResult) other;
    // file is compared with ==, which is enough for enum constants.
    return Intrinsics.a(this.summary, importedResult.summary) && Intrinsics.a(this.fileName, importedResult.fileName) && this.file == importedResult.file;
  }

  public int hashCode() {
    int result = this.summary.hashCode();
    int result2 = (result * 31) + (this.fileName == null ? 0 : this.fileName.hashCode());
    // A null fileName adds 0, but a null file throws NullPointerException here.
    return (result2 * 31) + this.file.hashCode();
  }

  public String toString() {
    // The text labels the type as Imported, not ImportedResult.
    return "Imported(summary=" + this.summary + ", fileName=" + this.fileName + ", file=" + this.file + ")";
  }
}
