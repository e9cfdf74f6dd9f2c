// Stands in for the report SDK's listener (report.ReportCallback).
package report;

public interface ReportCallback {
    void onReportStart();

    void onReportExtra(String extraJson);
}
