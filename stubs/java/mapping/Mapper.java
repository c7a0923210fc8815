// Stand-in for AppLovin's internal one-argument function interface (not served).
package mapping;

public interface Mapper {
    Object apply(Object obj);
}
