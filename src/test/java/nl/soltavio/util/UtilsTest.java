/*
 * Tests Utils text and collection helpers and SecurityUtils password hashing. The hashing tests
 * check the hex MD5 output against fixed values, then call it from several threads at once.
 */
package nl.soltavio.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void countsWordsBetweenNonAlphanumerics() {
        // Runs of characters that are not letters or digits split the words, so spaces and
        // punctuation give "Hello", "world" and "foo", which is 3; input with only spaces or
        // punctuation gives 0.
        assertEquals(Integer.valueOf(3), Utils.countWords("  Hello, world!  foo "));
        assertEquals(Integer.valueOf(0), Utils.countWords("  "));
        assertEquals(Integer.valueOf(0), Utils.countWords("!?!"));
        // Spaces are counted, so "a b c" is 5.
        assertEquals(Integer.valueOf(5), Utils.countCharacters("a b c"));
    }

    @Test
    void handlesArraysAndLists() {
        // Both sides are compared as sets, so the order of the returned array does not matter.
        assertEquals(new HashSet<String>(Arrays.asList("a", "b")),
                new HashSet<String>(Arrays.asList(Utils.makeUniqueArray(new String[] { "a", "b", "a" }))));
        assertEquals("a,b", Utils.toString(new String[] { "a", "b" }, ","));
        assertArrayEquals(new String[] { "a", "b" }, Utils.toArray("a;b", ";"));
        // "." is taken as a plain separator and not as a regular-expression wildcard, which would
        // have matched every character.
        assertArrayEquals(new String[] { "a", "b" }, Utils.toArray("a.b", "."));
        assertTrue(Utils.isUnique(Arrays.asList("a", "b")));
        assertFalse(Utils.isUnique(Arrays.asList("a", "a")));
        assertEquals(2, Utils.makeUnique(Arrays.asList("a", "b", "b")).size());
        // Every space is removed, including those inside the text, not only at the ends.
        assertEquals("abc", Utils.allTrim(" a b  c"));
        assertTrue(Utils.isEmpty(""));
    }

    @Test
    void cryptsPasswordsAsLowerCaseMd5WithLeadingZeros() throws Exception {
        assertEquals("5f933566e6a228758725650790720349", SecurityUtils.cryptPassword("password"));
        // The hash of "a" starts with "0", and that zero is kept, so every hash has 32 hex
        // characters.
        assertEquals("0c9669ec677a29edba9daea8a68227df", SecurityUtils.cryptPassword("a"));
    }

    @Test
    void cryptsPasswordsFromManyThreadsAtOnce() throws Exception {
        // Four tasks each hash their own password 5000 times, and each result is compared with a
        // hash made beforehand on the calling thread; any mismatch while they run together turns
        // that task's result false.
        ExecutorService threads = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
        for (int i = 0; i < 4; i++) {
            final String password = "password" + i;
            final String hash = SecurityUtils.cryptPassword(password);
            results.add(threads.submit(() -> {
                boolean same = true;
                for (int j = 0; j < 5000; j++) {
                    same &= hash.equals(SecurityUtils.cryptPassword(password));
                }
                return same;
            }));
        }
        // shutdown lets the submitted tasks finish, and each get waits for its task before the
        // result is checked.
        threads.shutdown();
        for (Future<Boolean> result : results) {
            assertTrue(result.get());
        }
    }
}
