/*
 * Holds private, argument-free methods that each print one fixed value to standard output: two
 * joined string literals, a literal int, or the sum of the ints below a bound. It declares no
 * fields, so no state is shared between calls.
 */
package com.example.demo;

public class PrintHelper {
	private void printWordPair1(){
		// The two literals are concatenated at compile time into a single 32-character constant.
		String str = "jqvezzpicfaxojlw" + "rpdiqahccyqufgbe";
		System.out.println(str);
	}
	private void printRangeSum15()
	{
		// Adds 0 through 14: 15 * 14 / 2 = 105.
		int sum = 0;
		for(int i=0;i<15;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	private void printNumber173(){
		int number = 173;
		System.out.println(number);
	}
	private void printWordPair2(){
		String str = "aaucbtcjnqkrqwjs" + "phpedmxgmtlgpvmh";
		System.out.println(str);
	}
	private void printRangeSum70()
	{
		// Adds 0 through 69: 70 * 69 / 2 = 2415.
		int sum = 0;
		for(int i=0;i<70;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	private void printWordPair3(){
		String str = "explovmcfposokqa" + "kcquwwgmxjdxczlr";
		System.out.println(str);
	}
	private void printRangeSum80()
	{
		int sum = 0;
		// Adds 0 through 79: 80 * 79 / 2 = 3160.
		for(int i=0;i<80;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	private void printWordPair4(){
		String str = "rsdqsteyrmbjbmah" + "kytogoevfuwuyzmo";
		System.out.println(str);
	}
	private void printNumber85(){
		int number = 85;
		System.out.println(number);
	}
	private void printRangeSum98()
	{
		// Adds 0 through 97: 98 * 97 / 2 = 4753, well within int range.
		int sum = 0;
		for(int i=0;i<98;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
}
