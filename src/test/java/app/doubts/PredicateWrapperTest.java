/*
 * Builds one predicate from a fixed string and one from a Kotlin function, then checks each alone
 * and when combined through Predicate's default and, or and negate methods.
 */
package app.doubts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Predicate;

import org.junit.Test;

public class PredicateWrapperTest {

    @Test
    public void stringAndFunctionTestsCombine() {
        Predicate isAbc = new PredicateWrapper("abc", 0);
        // The cast gives the lambda its target type, which selects the function-taking
        // constructor.
        Predicate longerThanTwo = new PredicateWrapper((kotlin.jvm.functions.Function1<Object, Boolean>) s -> ((String) s).length() > 2, 1);
        assertTrue(isAbc.test("abc"));
        assertFalse(isAbc.test("abd"));
        assertFalse(isAbc.test(null));
        assertTrue(longerThanTwo.test("abd"));
        assertTrue(isAbc.and(longerThanTwo).test("abc"));
        assertFalse(isAbc.and(longerThanTwo).test("abd"));
        assertTrue(isAbc.or(longerThanTwo).test("abd"));
        // Or fails only when both sides fail: "ab" is not "abc", and its length is 2, which is not
        // more than 2.
        assertFalse(isAbc.or(longerThanTwo).test("ab"));
        assertTrue(isAbc.negate().test("ab"));
        assertFalse(longerThanTwo.negate().test("abcd"));
    }
}
