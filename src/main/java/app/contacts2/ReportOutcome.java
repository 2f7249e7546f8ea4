package app.contacts2;

/**
 * An outcome that carries an import report.
 *
 * @property report the import's report
 */
public final class ReportOutcome extends Outcome {

    public final ImportReport report;

    /**
     * report is stored as given, without a null check.
     */
    public ReportOutcome(ImportReport report) {
        this.report = report;
    }
}
