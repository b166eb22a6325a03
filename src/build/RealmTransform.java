// Build step after javac (pom.xml, execution realm-transform): the in-memory io.realm stand-in's share of
// what Realm's bytecode transformer does. Realm's transformer routes the model classes' field writes
// through the managed proxy, so that each setter call on a managed object is a write; here, in each model
// class (a direct subclass of io.realm.RealmObject), every write of one of its own fields outside the
// constructors first calls RealmObject.realmWritten(fieldName). Classes already done are left as they are.
// Run: java -cp <ASM on the class path> src/build/RealmTransform.java target/classes
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class RealmTransform {
    public static void main(String[] args) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            byte[] bytes = Files.readAllBytes(file);
            ClassReader reader = new ClassReader(bytes);
            if (!"io/realm/RealmObject".equals(reader.getSuperName())
                    || new String(bytes, StandardCharsets.ISO_8859_1).contains("realmWritten")) continue;
            String owner = reader.getClassName();
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                    MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                    return name.equals("<init>") ? mv : new MethodVisitor(Opcodes.ASM9, mv) {
                        @Override
                        public void visitFieldInsn(int opcode, String fieldOwner, String field, String fieldDesc) {
                            if (opcode == Opcodes.PUTFIELD && fieldOwner.equals(owner)) {
                                // [object, value] -> [object, value, object], then object.realmWritten(field)
                                if (fieldDesc.equals("J") || fieldDesc.equals("D")) {
                                    super.visitInsn(Opcodes.DUP2_X1);
                                    super.visitInsn(Opcodes.POP2);
                                    super.visitInsn(Opcodes.DUP_X2);
                                } else {
                                    super.visitInsn(Opcodes.DUP2);
                                    super.visitInsn(Opcodes.POP);
                                }
                                super.visitLdcInsn(field);
                                super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, owner, "realmWritten", "(Ljava/lang/String;)V", false);
                            }
                            super.visitFieldInsn(opcode, fieldOwner, field, fieldDesc);
                        }
                    };
                }
            }, 0);
            Files.write(file, writer.toByteArray());
        }
    }
}
