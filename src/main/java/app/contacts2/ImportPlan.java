package app.contacts2;

/**
 * A vCard copy checked by a dry run: the vCard text to send on commit, how many contacts the phone
 * has, the server's dry-run report and how many were left out as already the app's contacts.
 */
public final class ImportPlan {
    public final String vcf;
    public final int total;
    public final ImportReport report;
    public final int skipped;

    public ImportPlan(String vcf, int total, ImportReport report, int skipped) {
        this.vcf = vcf;
        this.total = total;
        this.report = report;
        this.skipped = skipped;
    }
}
