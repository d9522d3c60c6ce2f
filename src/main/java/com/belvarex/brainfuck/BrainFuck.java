/*
 * Converts between decimal integers and strings in a mixed-radix notation whose digits are
 * characters of chars and whose position k from the right has radix bases[k % bases.length].
 * Decoding maps each character to its index in chars, reverses the array so index 0 is least
 * significant, and weights each position by the product of the radixes below it. Encoding starts
 * from the first char of chars and repeatedly adds one through recursivePart, which carries
 * leftwards using getXifra and setXifra. Both directions read the shared bases and chars fields,
 * so the setters affect both.
 */
package com.belvarex.brainfuck;

public class BrainFuck {

        /**
         * Radix of each position from the right, reused cyclically; with these values the
         * positions weigh 1, 4, 12, 120, 480.
         */
        private int[] bases = { 4, 3, 10 };
        // The trailing sentinel lets chars.charAt(base) resolve for the largest base
        private String chars = "0123456789\\";

        public void setBases(int[] bases) {
                this.bases = bases;
        }
        
        public void setChars(String chars) {
                // Re-appends the sentinel so a radix equal to the caller's alphabet length still
                // maps to a char.
                this.chars = chars + "\\";
        }
        
        /**
         * Example with the defaults: "21" becomes [1, 2] after reversal, so the sum is 2*4 + 1 =
         * 9. An empty string throws at charAt(0), and a character missing from chars maps to -1
         * through indexOf.
         */
        public int brainFuckToDecimal(String bf) {
                boolean negative = bf.charAt(0) == '-';
                if(negative)
                        bf = bf.substring(1);
                int[] arrVals = arrVals(bf);
                int sum = 0;
                for(int i = 1; i < arrVals.length; i++) {
                        sum = sum + (arrVals[i] * basesFactorial(i + 1));
                }
                sum += arrVals[0];
                if(negative)
                        sum *= -1;
                return sum;
        }
        
        /**
         * Multiplies the first n-1 radixes cyclically, giving the weight of position n-1; n = 3
         * gives 4*3 = 12.
         */
        private int basesFactorial(int n) {
                int ret = 1;
                for(int i = 1; i < n; i++) {
                        ret *= bases[(i - 1) % bases.length];
                }
                return ret;
        }

        /**
         * Reversing after the lookup puts the rightmost, least significant digit at index 0,
         * matching the weights used by the caller.
         */
        private int[] arrVals(String bf) {
                int[] ret = new int[bf.length()];
                for(int i = 0; i < bf.length(); i++) {
                        ret[i] = chars.indexOf(bf.charAt(i));
                }
                for(int i = 0; i < (ret.length / 2); i++) {
                        int temp = ret[i];
                        ret[i] = ret[ret.length - i - 1];
                        ret[ret.length - i - 1] = temp;
                }
                return ret;
        }
        
        public String decimalToBrainFuck(long value) {
                return decimalToBrainFuck(value, bases);
        }
        
        private String decimalToBrainFuck(long value, int[] baseValues) {
                boolean negative = value < 0; 
                if(negative)
                        value *= -1;
                // Each radix becomes the char at that index in chars, so it must be below
                // chars.length; the char just before it is that position's largest digit.
                String[] bases = new String[baseValues.length];
                for(int i = 0; i < bases.length; i++) {
                        bases[i] = "" + chars.charAt(baseValues[i]);
                }
                String ret = "" + chars.charAt(0);
                // Counts up from the first char of chars one step at a time, so the run time grows
                // with the value, and zero returns that char.
                for(long i = 0; i < value; i++) {
                        ret = add1(ret, bases);
                }
                return (negative ? "-" : "") + ret;
        }
        
        /**
         * Steps one char to the next in chars with no carry; recursivePart only calls it after
         * checking the digit is below the maximum.
         */
        private String add1(String num) {
                String lastXifra = getXifra(num, 0);
                String newXifra = "" + chars.charAt(chars.indexOf(lastXifra) + 1);
                return setXifra(num, 0, newXifra);
        }

        /**
         * Applied to a radix char, this yields the highest digit allowed at that position.
         */
        private String substract1(String num) {
                String lastXifra = getXifra(num, 0);
                String newXifra = "" + chars.charAt(chars.indexOf(lastXifra) - 1);
                return setXifra(num, 0, newXifra);
        }

        private boolean biggerLeftChar(char c1, char c2) {
                return chars.indexOf(c1) > chars.indexOf(c2);
        }

        private boolean equalChars(char c1, char c2) {
                return c1 == c2;
        }

        /**
         * Called here only with one-char strings, so it reduces to comparing the two chars'
         * positions in chars.
         */
        private boolean leftIsSmaller(String n1, String n2) {
                if(n2.length() > n1.length()) return true;
                if(n2.length() < n1.length()) return false;
                for(int i = n1.length() - 1; i >= 0 ; i--) {
                        if(biggerLeftChar(n1.charAt(i), n2.charAt(i))) 
                                return false;
                        if(!equalChars(n1.charAt(i), n2.charAt(i))) 
                                return true;
                }
                return false;
        }
        
        private String recursivePart(String newN, int currentXifra, String[] bases) {
                // A digit below base-1 is incremented. Otherwise it wraps to the first char of chars
                // and the carry moves one position left.
                if(leftIsSmaller(getXifra(newN, currentXifra), substract1(bases[currentXifra % bases.length]))) {
                        return setXifra(newN, currentXifra, add1(getXifra(newN, currentXifra)));
                } else {
                        newN = setXifra(newN, currentXifra, "" + chars.charAt(0));
                        currentXifra++;
                        // Example: "13" plus one wraps 3 to the first char at position 0, then 1
                        // becomes 2 at position 1, giving "20".
                        return recursivePart(newN, currentXifra, bases);
                }
        }
        
        private String add1(String prev, String[] bases) {
                return recursivePart(prev, 0, bases);
        }
        
        private String getXifra(String n, int pos) {
                String str = n;
                int N = str.length();
                // pos counts from the right. Positions past the left end are padded with the first
                // char of chars.
                for(; N - pos - 1 < 0; N++) str = "" + chars.charAt(0) + str;
                return str.charAt(N - pos - 1) + "";
        }
        
        /**
         * Pads like getXifra, so writing a carry past the left end grows the string: setXifra("3",
         * 1, "1") gives "13".
         */
        private String setXifra(String n, int pos, String newXifra) {
                String str = n;
                int N = str.length();
                for(; N - pos - 1 < 0; N++) str = "" + chars.charAt(0) + str;
                String p1 = str.substring(0, N - pos - 1);
                String p2 = str.substring(N - pos, N);
                return p1 + newXifra + p2;
        }
}
