package app.memory;

/** The JVM part of the Kotlin math file facade. */
public class MathJvmKt {
    MathJvmKt() {
    }
}
