package listeners;

/** Base of the course lists' listeners. */
public interface CourseBaseListener {
}
