/*
 * The five states an ImportedResult can carry in its file field.
 */
package app.vault2;

public enum ProposalState {
  Offered,
  Deleting,
  Deleted,
  Kept,
  Refused;
}
