package i7;

// kotlinx.coroutines.flow.internal flow (upstream of an operator); j = collect
public interface j_2 extends h7.e_2 {
}
