package unnamed;

public interface ResultProvider2 {
    Object resolve(EM0 continuation);
}
