/*
 * Holds private methods, with no fields or shared state, and each prints one line to standard
 * output. The line is a fixed string, a fixed integer, or the sum of every integer from 0 up to
 * one below a bound.
 */
package com.example.demo;

public class LogHelper {


private void printTextA() {
    String str = "ycsfshscjbezcmdq" + "ophkqcoqvdbsrnux"; System.out.println(str);
}

private void printTextB() {
    String str = "zedkqsnvxssmarll" + "vhhexbymxavezntp"; System.out.println(str);
}

private void printNumber93() {
    System.out.println(93);
}

private void sumTo70() {
    // The bound is excluded, so this prints 70*69/2 = 2415.
    int sum = 0; for (int i = 0; i < 70; i++) sum += i; System.out.println(sum);
}

private void printTextC() {
    String str = "lcqnogtjuembfoke" + "mokfhwagewzcgtvn"; System.out.println(str);
}

private void sumTo9() {
    // Adds 0 through 8 and prints 36.
    int sum = 0; for (int i = 0; i < 9; i++) sum += i; System.out.println(sum);
}

private void printNumber105() {
    System.out.println(105);
}

private void printTextD() {
    String str = "hgwewhkozieruvsd" + "zznlupmcoohvrtib"; System.out.println(str);
}

private void printNumber106() {
    System.out.println(106);
}

private void printNumber107() {
    System.out.println(107);
}}
