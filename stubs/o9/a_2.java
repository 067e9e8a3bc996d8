// Stands in for a document or download view's load-complete callback (shrunk name).
package o9;

public interface a_2 {
    void c();
}
