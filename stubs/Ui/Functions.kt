// Stand-in for Kotlin's function types under obfuscated names (Function0 to Function4).
package Ui

typealias a_2<R> = () -> R
typealias k_2<P1, R> = (P1) -> R
typealias n_2<P1, P2, R> = (P1, P2) -> R
typealias o_2<P1, P2, P3, R> = (P1, P2, P3) -> R
typealias p_2<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
