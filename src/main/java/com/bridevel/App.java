/*
 * Entry point that prints a fixed greeting line to standard output and exits.
 */
package com.bridevel;

public class App {
    public static void main(String[] args) {
        System.out.println("Hello World!");

    }
}
