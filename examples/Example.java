/*
 * Prints sample conversions from one converter whose bases and digit characters are changed
 * between calls, so each line depends on the settings made before it.
 */
import com.belvarex.brainfuck.BrainFuck;

// Run after building: java -cp target/classes examples/Example.java
public class Example {
        public static void main(String[] args) {
                BrainFuck bf = new BrainFuck();
                // Default bases {4, 3, 10}
                System.out.println("101 -> " + bf.brainFuckToDecimal("101"));
                System.out.println("13 -> " + bf.decimalToBrainFuck(13));

                // A lone base of 2 gives plain binary, so 5 is written 101.
                bf.setBases(new int[] { 2 });
                System.out.println("bases {2}: 5 -> " + bf.decimalToBrainFuck(5));

                bf.setChars("0123456789ABCDEF");
                bf.setBases(new int[] { 16 });
                System.out.println("bases {16}, chars 0-F: 255 -> " + bf.decimalToBrainFuck(255)
                                + ", -FF -> " + bf.brainFuckToDecimal("-FF"));
        }
}
