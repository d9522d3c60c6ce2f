/*
 * Checks both conversion directions against hand-worked values for default and replaced settings,
 * then round-trips every integer from -200 to 600. JUnit builds a new instance per test, so
 * setters in one test never reach another.
 */
package com.belvarex.brainfuck;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BrainFuckTest {

        private final BrainFuck bf = new BrainFuck();

        @Test
        public void readsNotation() {
                // By default the rightmost digit weighs 1, the next 4 and the next 4*3=12, so 101
                // gives 12+1=13.
                assertEquals(13, bf.brainFuckToDecimal("101"));
                assertEquals(-5, bf.brainFuckToDecimal("-11"));
                assertEquals(120, bf.brainFuckToDecimal("1000"));
        }

        @Test
        public void writesNotation() {
                assertEquals("101", bf.decimalToBrainFuck(13));
                assertEquals("0", bf.decimalToBrainFuck(0));
                assertEquals("-11", bf.decimalToBrainFuck(-5));
                // The weights cycle through the bases, so the fifth is 120*4=480 and
                // 2*480+3*12+1*4 = 1000.
                assertEquals("20310", bf.decimalToBrainFuck(1000));
        }

        @Test
        public void customBasesServeBothDirections() {
                bf.setBases(new int[] { 2 });
                assertEquals("101", bf.decimalToBrainFuck(5));
                assertEquals(6, bf.brainFuckToDecimal("110"));
        }

        @Test
        public void customCharsServeBothDirections() {
                bf.setChars("abcdefghij");
                assertEquals("a", bf.decimalToBrainFuck(0));
                assertEquals("bb", bf.decimalToBrainFuck(5));
                assertEquals("bab", bf.decimalToBrainFuck(13));
                assertEquals(13, bf.brainFuckToDecimal("bab"));
        }

        @Test
        public void carriesAcrossCyclingBasesRoundTrip() {
                for(int value = -200; value <= 600; value++) {
                        assertEquals(value, bf.brainFuckToDecimal(bf.decimalToBrainFuck(value)));
                }
        }
}
