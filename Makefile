J := $(dir $(realpath $(shell which javac)))../include
R := java -cp out -Djava.library.path=out Example

all:
	javac -d out $(shell find . -name '*.java')
	g++ -shared -fPIC -I$(J) -I$(J)/linux -o out/libtarget.so stubs/target.cpp
run: all
	$R $(ARGS)
test: all
	(TARGET_MEMORY=ABC $R 1 2; TARGET_MEMORY= $R 0 1) | diff expected.txt -
