# The component file of LibrariesExample: a station with one receiver.
node Station 1 example
par name text none 1 WSRT
par longitude double deg 1 6.6
node Receiver 3 example
par band text none 1 21cm
par frequency double Hz 2 1.4e9
